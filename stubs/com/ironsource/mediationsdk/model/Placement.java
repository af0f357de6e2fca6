// Stand-in for ironSource's ad placement.
package com.ironsource.mediationsdk.model;

/**
 * Has no getters, while ironSource's Placement exposes its name and reward.
 */
public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }
}
