/*
 * Starts the device-identifier SDK and receives its answer. getDeviceIds calls
 * MdidSdkHelper.InitSdk with this object as the listener, and for five listed return codes it
 * records failure plus the code in UZApplication. When the SDK calls back, OnSupport later passes
 * the support flag to UZApplication and the OAID to the AppIdsUpdater.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        int nres = CallFromReflect(cxt);

        // 这些返回码表示初始化失败，无法获取OAID
        if(nres==1008612){
            UZApplication.setIsSupportOaid(false,nres);
        }else if(nres==1008613){
            UZApplication.setIsSupportOaid(false,nres);
        }else if(nres==1008611){
            UZApplication.setIsSupportOaid(false,nres);
        }else if(nres==1008614){
            UZApplication.setIsSupportOaid(false,nres);
        }else if(nres==1008615){
            UZApplication.setIsSupportOaid(false,nres);
        }

        // Any other return value leaves the support flag as it was. OnSupport may still change it
        // when the SDK calls back.
        Log.d(getClass().getSimpleName(), "return value: " + nres);
    }

    // 使用类反射调用不方便使用会混淆的情况
    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    //直接调用
    private int DirectCall(Context cxt) {
        MdidSdk msa = new MdidSdk();
        return msa.InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier, this returns without touching the support flag. The earlier state
        // stays in place and the listener is not told anything.
        if (_supplier == null) {
            return;
        }

        UZApplication.setIsSupportOaid(isSupport);

        String oaid = _supplier.getOAID();

        if (_listener != null)
            _listener.OnIdsAvalid(oaid);

    }

    /**
     * Receives the OAID string from OnSupport. UZApplication stores it so getOaid can return it.
     */
    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }

}
