/*
 * Holds the user details returned for a lookup by id: account, contract and nick names, the id and
 * a list of phone numbers. They are exposed as plain getters and setters with no checks.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.discover.ItemType;

import java.util.List;

public class GetUserInfoByIdResponse {
    private String accountName;
    private String contractName;
    private Long id;
    private String nickName;
    /**
     * The ItemType annotation names String as the element class of phones. setPhones stores the
     * given list as is, so a null list stays null.
     */
    @ItemType(String.class)
    private List<String> phones;

    public String getAccountName() {
        return accountName;
    }

    public String getContractName() {
        return contractName;
    }

    public Long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
