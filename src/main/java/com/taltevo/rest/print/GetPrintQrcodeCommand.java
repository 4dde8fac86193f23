/*
 * Request for a QR code built from a data string at a given height and width. It can be filled
 * field by field after the no-argument constructor, or all at once through the three-argument one.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class GetPrintQrcodeCommand {

    private String data;

    private Integer height;

    private Integer width;

    public GetPrintQrcodeCommand() {
    }

    public String getData() {
        return data;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    /**
     * Takes height before width, so swapping the two arguments silently swaps the dimensions.
     */
    public GetPrintQrcodeCommand(String data, Integer height, Integer width) {
        this.data = data;
        this.height = height;
        this.width = width;
    }

}
