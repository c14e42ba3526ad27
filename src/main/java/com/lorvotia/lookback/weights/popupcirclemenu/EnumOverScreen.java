package com.lorvotia.lookback.weights.popupcirclemenu;

/**
 * Which screen edge the circle menu would run over, and by how many pixels; PathUtil turns the
 * arc away from that edge.
 */
public enum EnumOverScreen {
    TOP, BOTTOM, LEFT, RIGHT;

    private int overScreenDistance;

    public int getOverScreenDistance() {
        return overScreenDistance;
    }

    void setOverScreenDistance(int overScreenDistance) {
        this.overScreenDistance = overScreenDistance;
    }
}
