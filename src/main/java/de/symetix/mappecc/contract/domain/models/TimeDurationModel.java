package de.symetix.mappecc.contract.domain.models;


/** A duration as a number of units (months). */
public final class TimeDurationModel {

    private final int amount;

    public TimeDurationModel(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
