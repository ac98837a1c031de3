/*
 * Body with no fields, passed to the endpoints that need no parameters: home, category-list,
 * register-preload and profile.
 */
package com.zentano.customer.network.request;

public final class EmptyRequest {

}
