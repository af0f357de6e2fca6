// Stand-in for ironSource's error: says why an ad failed.
package com.ironsource.mediationsdk.logger;

/**
 * Has no error code or getErrorMessage, unlike ironSource's error.
 */
public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
