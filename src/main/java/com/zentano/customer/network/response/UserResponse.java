/*
 * BaseObjectResponse specialised to a UserVO payload.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.UserVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class UserResponse extends BaseObjectResponse<UserVO> {
}
