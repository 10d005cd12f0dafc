/*
 * Download callback: subclasses must implement success and error; start, progress and completion
 * do nothing by default.
 */
package com.ft.jpmc.api;

public abstract class DownloadCallBack {
    public  void onStart(){}

    public abstract void onSucess(String path,String fileName, long fileSize);

    public abstract void onError(Throwable e);

    public  void onProgress(long currentBytesCount, long totalBytesCount){}

    public void onCompleted() {
    }
}
