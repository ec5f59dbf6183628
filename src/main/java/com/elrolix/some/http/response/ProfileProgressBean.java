package com.elrolix.some.http.response;

import java.util.List;

/** The user's profile as the backend returns it, with how far it is filled in. */
public class ProfileProgressBean {

    private String fullName;
    private String userPhone;
    private Integer score;
    /** From 0 to 1. */
    private Double itemProgress;
    /** 2 when the user is verified. */
    private Integer isAuth;
    private String selfie;
    private List<String> incompletedItems;

    public String getFullName() {
        return fullName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public Integer getScore() {
        return score;
    }

    public Double getItemProgress() {
        return itemProgress;
    }

    public Integer getIsAuth() {
        return isAuth;
    }

    public String getSelfie() {
        return selfie;
    }

    public List<String> getIncompletedItems() {
        return incompletedItems;
    }
}
