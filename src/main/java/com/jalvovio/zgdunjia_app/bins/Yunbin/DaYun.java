/*
 * Serializable record of gz, ju, year, shiGZ and shui values. Its toString prints only the fields
 * that are set, treating null strings and a zero year as unset.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

import java.io.Serializable;

public class DaYun implements Serializable {

    private String gz;
    private String ju;
    private int year;
    private String shiGZ;
    private String shui;

    public void setGz(String gz) {
        this.gz = gz;
    }

    public void setJu(String ju) {
        this.ju = ju;
    }

    public void setShiGZ(String shiGZ) {
        this.shiGZ = shiGZ;
    }

    public void setShui(String shui) {
        this.shui = shui;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getJu() {
        return ju;
    }

    public String getShui() {
        return shui;
    }

    public int getYear() {
        return year;
    }

    public String getShiGZ() {
        return shiGZ;
    }

    public String getGz() {
        return gz;
    }

    /**
     * ju is never printed here, even when it is set.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("daYun [");
        // With shui S and year 5 set and nothing else, the output is daYun [shui=S, year=5, ],
        // keeping the trailing comma and space before the bracket.
        if (shui != null) {
            builder.append("shui=").append(shui).append(", ");
        }
        // Because 0 counts as unset, a year set to 0 is also left out.
        if (year != 0) {
            builder.append("year=").append(year).append(", ");
        }
        // shiGZ and GZ are appended with no separator, so shiGZ A and gz B give daYun
        // [shiGZ=AGZ=B].
        if (shiGZ != null) {
            builder.append("shiGZ=").append(shiGZ);
        }
        if (gz != null) {
            builder.append("GZ=").append(gz);
        }
        builder.append("]");
        return builder.toString();
    }

}
