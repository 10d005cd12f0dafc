package com.zxing.Demo;

import androidx.lifecycle.ViewModel;

import c.q.x;

import com.ft.jpmc.bean.ResultBean;

/**
 * Holds the latest scan or typed-URL result at activity scope, so it is still there after this
 * fragment is popped.
 */
public class CaptureViewModel extends ViewModel {
    public x<ResultBean> resultBean = new x<>();

    public CaptureViewModel() {
        super();
    }

    public x<ResultBean> getResultBean() {
        return resultBean;
    }

    public void setResultBean(x<ResultBean> resultBean) {
        this.resultBean = resultBean;
    }

}
