package com.ft.jpmc.bean;

/**
 * A scanned or typed activation code: the raw text, and the activation URL that follows "url=".
 */
public class ResultBean {
    private String originalCode = "";
    private String result = "";

    public String getOriginalCode() {
        return originalCode;
    }

    public String getResult() {
        return result;
    }

    public ResultBean setResult(String raw) {
        originalCode = raw;
        // Only the first "url=" counts: "abc url=xyz" gives "xyz", and text without it is kept
        // whole. A null raw throws here.
        int index = raw.indexOf("url=");
        result = index < 0 ? raw : raw.substring(index + "url=".length());
        return this;
    }
}
