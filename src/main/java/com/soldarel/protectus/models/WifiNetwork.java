/*
 * Mutable record of a discovered Wi-Fi network: an id, its SSID, how many times it has been
 * discovered, two flags, and a position that only the setters fill in.
 */
package com.soldarel.protectus.models;

public class WifiNetwork {

    /**
     * The fields above the position have package-private access, so other classes in this package
     * can read or change them directly without the setters.
     */
    String id;
    String ssid;
    int discoveredCount;

    boolean alredyAskedUser;
    boolean soldarelRelatedWifi;

    // network position
    private double latitude;
    private double longitude;


    /**
     * The constructor takes no position, so latitude and longitude read 0.0 until setLatitude and
     * setLongitude are called; from these values alone an unset position looks the same as one at
     * 0,0.
     */
    public WifiNetwork(String id, String ssid, int discoveredCount, boolean alredyAskedUser, boolean soldarelRelatedWifi) {
        this.id = id;
        this.ssid = ssid;
        this.discoveredCount = discoveredCount;
        this.alredyAskedUser = alredyAskedUser;
        this.soldarelRelatedWifi = soldarelRelatedWifi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getDiscoveredCount() {
        return discoveredCount;
    }

    public void setDiscoveredCount(int discoveredCount) {
        this.discoveredCount = discoveredCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAlredyAskedUser() {
        return alredyAskedUser;
    }

    public void setAlredyAskedUser(boolean alredyAskedUser) {
        this.alredyAskedUser = alredyAskedUser;
    }

    public boolean isSoldarelRelatedWifi() {
        return soldarelRelatedWifi;
    }

    public void setSoldarelRelatedWifi(boolean soldarelRelatedWifi) {
        this.soldarelRelatedWifi = soldarelRelatedWifi;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Includes every field, position too, so an unset position prints as 0.0.
     */
    @Override
    public String toString() {
        return "WifiNetwork{" +
                "id='" + id + '\'' +
                ", ssid='" + ssid + '\'' +
                ", discoveredCount=" + discoveredCount +
                ", alredyAskedUser=" + alredyAskedUser +
                ", soldarelRelatedWifi=" + soldarelRelatedWifi +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
