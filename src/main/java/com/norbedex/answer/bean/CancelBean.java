package com.norbedex.answer.bean;

/**
 * The answer of /account/cancellation; data is true once the account is gone.
 */
public class CancelBean {
    private int code;
    private boolean data;

    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }
}
