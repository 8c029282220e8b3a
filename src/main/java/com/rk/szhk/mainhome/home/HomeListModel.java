/*
 * Holds one phone entry's id, name, brand, portrait image address, price and recovery count, all
 * written through setters; the id can be set but no method here reads it back.
 */
package com.rk.szhk.mainhome.home;

/**
 * One phone on the home list.
 */
public class HomeListModel {

    private int id;
    private String name;
    private String brand;
    private String portrait;
    /**
     * The price is kept as text, so it is shown as given and takes no part in arithmetic.
     */
    private String price;
    private int recoveryCount;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRecoveryCount() {
        return recoveryCount;
    }

    public void setRecoveryCount(int recoveryCount) {
        this.recoveryCount = recoveryCount;
    }
}
