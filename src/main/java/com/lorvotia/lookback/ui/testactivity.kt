/*
 * Declares an activity built on MainPresenter that also listens for clicks; onCreate just defers
 * to the base class, and createPresenter returns the base class's presenter cast to MainPresenter.
 */
package com.lorvotia.lookback.ui

import android.os.Bundle
import android.view.View

import com.lorvotia.lookback.base.BaseActivity
import com.lorvotia.lookback.presenter.MainPresenter

class testactivity : BaseActivity<MainPresenter>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun initData(savedInstanceState: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun createPresenter(): MainPresenter {
        // The as cast needs the base class to create a MainPresenter; any other type throws
        // ClassCastException here.
        return super.createPresenter() as MainPresenter
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

}
