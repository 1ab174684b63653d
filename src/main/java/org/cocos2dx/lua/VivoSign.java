/*
 * Builds signed payment requests for VivoUnionSDK. getSignature puts APP_ID and the order fields
 * into a map and signs it with APP_KEY through VivoSignUtils. createPayInfo copies the same fields
 * into a VivoPayInfo, adds that signature, and sets the account string as the external uid.
 */
package org.cocos2dx.lua;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

import org.cocos2dx.lua.bean.OrderBean;
import org.cocos2dx.lua.util.VivoSignUtils;

public class VivoSign {

    public static String getSignature(OrderBean orderBean) {
        // These keys and values mirror the fields that createPayInfo sets, except accountInfo,
        // which is passed as the external uid but is not part of the signed map.
        HashMap<String,String> params = new HashMap<>();
        params.put("appId", Config.APP_ID);
        params.put("cpOrderNumber", orderBean.getCpOrderNumber());
        params.put("extInfo",orderBean.getExtInfo());
        params.put("notifyUrl", orderBean.getNotifyUrl());
        params.put("orderAmount",orderBean.getOrderAmount());
        params.put("productDesc", orderBean.getProductDesc());
        params.put("productName", orderBean.getProductName());
        params.put("roleId", orderBean.getRoleId());
        return VivoSignUtils.getVivoSign(params, Config.APP_KEY);
    }

    public static VivoPayInfo createPayInfo(String accountInfo,OrderBean orderBean) {
        return new VivoPayInfo.Builder()
                .setAppId(Config.APP_ID)
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setRoleId(orderBean.getRoleId())
                .setVivoSignature(getSignature(orderBean))
                .setExtUid(accountInfo).build();
    }

}
