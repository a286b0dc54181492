package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model;

import de.symetix.mappecc.client.android.common.restclient.models.DrataNoInfoModel;

/**
 * What the booking flow knows about the pack being booked: the order id of the frontend, the
 * pack's service item code, the booking action and whether the pack can be rebooked and needs the
 * pre-contractual documents. Cleared when the booking screen is left.
 */
public final class DrataNoInformationModel {

    private String frontendOrderId;
    private String packServiceItemCode;
    private DrataNoInfoModel.ActionEnum bookingAction;
    private boolean packRebookable;
    private boolean vviAndVzRequiredForPack;

    public String getFrontendOrderId() {
        return frontendOrderId;
    }

    public void setFrontendOrderId(String frontendOrderId) {
        this.frontendOrderId = frontendOrderId;
    }

    public String getPackServiceItemCode() {
        return packServiceItemCode;
    }

    public void setPackServiceItemCode(String packServiceItemCode) {
        this.packServiceItemCode = packServiceItemCode;
    }

    public DrataNoInfoModel.ActionEnum getBookingAction() {
        return bookingAction;
    }

    public void setBookingAction(DrataNoInfoModel.ActionEnum bookingAction) {
        this.bookingAction = bookingAction;
    }

    public boolean isPackRebookable() {
        return packRebookable;
    }

    public void setPackRebookable(boolean packRebookable) {
        this.packRebookable = packRebookable;
    }

    public boolean isVVIAndVZRequiredForPack() {
        return vviAndVzRequiredForPack;
    }

    public void setVVIAndVZRequiredForPack(boolean required) {
        this.vviAndVzRequiredForPack = required;
    }

    public void clearData() {
        frontendOrderId = null;
        packServiceItemCode = null;
        bookingAction = null;
        packRebookable = false;
        vviAndVzRequiredForPack = false;
    }
}
