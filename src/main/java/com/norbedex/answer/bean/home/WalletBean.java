package com.norbedex.answer.bean.home;

/**
 * One wallet screen on offer: its name, its picture (a mipmap id) and the type that picks the
 * screen.
 */
public class WalletBean {
    private String walletName;
    private int image;
    private String type;

    public WalletBean(String walletName, int image, String type) {
        this.walletName = walletName;
        this.image = image;
        this.type = type;
    }

    public String getWalletName() {
        return walletName;
    }

    public int getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
