package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * The answer to a paged list request; its callers read only the envelope.
 */
public class ShopItemBean extends BaseResponseModel {
}
