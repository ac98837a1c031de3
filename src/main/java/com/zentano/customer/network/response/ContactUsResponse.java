/*
 * Pins BaseObjectResponse's payload type to ContactUsVO with no added members.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.network.base.BaseObjectResponse;

public final class ContactUsResponse extends BaseObjectResponse<ContactUsVO> {
}
