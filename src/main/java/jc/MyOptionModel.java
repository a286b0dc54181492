package jc;

import java.util.List;

/**
 * One option row of the plan screen: its info link, its description texts and the message shown
 * when it is confirmed.
 */
public final class MyOptionModel {
    public final String infoUrl;
    public final List<String> descriptions;
    public final String message;

    public MyOptionModel(String infoUrl, List<String> descriptions, String message) {
        this.infoUrl = infoUrl;
        this.descriptions = descriptions;
        this.message = message;
    }
}
