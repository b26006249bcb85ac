/* Stand-in for Amap's input tip (see Inputtips): a place's name, address, region (district) and point. */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * Immutable: the package-private constructor lets only this package build tips, which Inputtips
 * does.
 */
public class Tip {
    private final String name;
    private final String address;
    private final String district;
    private final LatLonPoint point;

    Tip(String name, String address, String district, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.district = district;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
