package com.norbedex.answer.voice;

/**
 * What one announcement reads: the start clip id, the amount, the unit clip id, and whether the
 * amount is read digit by digit.
 */
public class VoiceBuilder {
    private final String start;
    private final String money;
    private final String unit;
    private final boolean checkNum;

    public VoiceBuilder(String start, String money, String unit, boolean checkNum) {
        this.start = start;
        this.money = money;
        this.unit = unit;
        this.checkNum = checkNum;
    }

    public String getStart() {
        return start;
    }

    public String getMoney() {
        return money;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isCheckNum() {
        return checkNum;
    }
}
