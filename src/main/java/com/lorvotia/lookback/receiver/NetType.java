/*
 * Kinds of connection the network receiver reports, with NONE for no connected network.
 */
package com.lorvotia.lookback.receiver;

public enum NetType {
	WIFI,
	TYPE_MOBILE,
	NONE,
	TYPE_ETHERNET,

}
