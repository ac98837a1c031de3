/*
 * BaseObjectResponse subtype carrying a CheckPhoneNoVO as its payload.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.network.base.BaseObjectResponse;

public final class CheckPhoneNoResponse extends BaseObjectResponse<CheckPhoneNoVO> {
}
