/*
 * Holds the home-screen state of one pack: its usage counters, its balance and when the usage was
 * read, on top of what PackBaseViewModel keeps. The fields are plain get/set pairs with no checks,
 * so callers decide when they are filled.
 */
package de.symetix.mappecc.client.android.common.model;

import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.CounterModel;

import java.util.ArrayList;
import java.util.List;

import localization.Localizer;

import org.joda.time.DateTime;

/**
 * One pack on the home screen with its usage counters, the balance and the time the usage was read.
 */
public final class PackViewModel extends PackBaseViewModel {

    /**
     * Starts as an empty list, so reads before any set get an empty list rather than null;
     * setCounterModelList can still replace it with null.
     */
    private List<CounterModel> counterModelList = new ArrayList<>();
    private DateTime connectionTimeStamp;
    private BalanceModel balance;

    public PackViewModel(Localizer localizer) {
        super(localizer);
    }

    public List<CounterModel> getCounterModelList() {
        return counterModelList;
    }

    public void setCounterModelList(List<CounterModel> counterModelList) {
        this.counterModelList = counterModelList;
    }

    public DateTime getConnectionTimeStamp() {
        return connectionTimeStamp;
    }

    public void setConnectionTimeStamp(DateTime connectionTimeStamp) {
        this.connectionTimeStamp = connectionTimeStamp;
    }

    public BalanceModel getBalance() {
        return balance;
    }

    public void setBalance(BalanceModel balance) {
        this.balance = balance;
    }
}
