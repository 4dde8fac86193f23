/*
 * Holds the error scope name and the numeric code for a repeated name.
 */
package com.taltevo.rest.address;

public interface InvestmentStrategyErrorCode {
    String SCOPE = "investmentstrategy";

    int ERROR_DUPLICATE_NAME = 10001;  //名字重复
}
