/*
 * Plain holder for one place, with text parts, a selected flag and a coordinate pair; it does not
 * extend BaseBean.
 */
package com.eltedor.eltedor.model;

/**
 * 位置
 */
public class LocationBean {
    /**
     * Spelled tilte, and the accessors follow it as getTilte and setTilte, so renaming the field
     * means renaming them too.
     */
    private String tilte;//标题
    private String city;//城市
    private String region;//区县
    private String address;//详细地址
    /**
     * Reads as 0 when unset, so only an explicit 1 marks the place as selected.
     */
    private int sign;//1为选中
    /**
     * Stored as a double with no range check, so a swapped jing and wei would not be caught here.
     */
    private double jing;//经度
    private double wei;//纬度

    public String getTilte() {
        return tilte;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public double getJing() {
        return jing;
    }

    public void setJing(double jing) {
        this.jing = jing;
    }

    public double getWei() {
        return wei;
    }

    public void setWei(double wei) {
        this.wei = wei;
    }
}
