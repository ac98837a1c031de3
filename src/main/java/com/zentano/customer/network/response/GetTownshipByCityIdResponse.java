/*
 * Concrete subtype of BaseObjectResponse whose payload is a TownshipListVO value.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.TownshipListVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class GetTownshipByCityIdResponse extends BaseObjectResponse<TownshipListVO> {
}
