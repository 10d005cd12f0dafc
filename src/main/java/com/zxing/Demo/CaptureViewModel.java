/*
 * Holds the scan result in LiveData. The activity-scoped instance lets the scan screen post a
 * result that stays available after that screen is popped.
 */
package com.zxing.Demo;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.ft.jpmc.bean.ResultBean;

public class CaptureViewModel extends ViewModel {
    public MutableLiveData<ResultBean> resultBean = new MutableLiveData<>();

    public CaptureViewModel() {
        super();
    }

    public MutableLiveData<ResultBean> getResultBean() {
        return resultBean;
    }

    public void setResultBean(MutableLiveData<ResultBean> resultBean) {
        this.resultBean = resultBean;
    }

}
