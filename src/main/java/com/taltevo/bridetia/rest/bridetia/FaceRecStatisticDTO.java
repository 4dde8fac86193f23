package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FaceRecStatisticDTO {

    /**
     * Nothing here ties total to commonNum, tempNum and unauthNum. Read each count as given; each
     * may be null.
     */
    private Long total;
    private Long commonNum;
    private Long tempNum;
    private Long unauthNum;
    /**
     * Each list pairs a createTime label with a count, and any list may be null.
     */
    private List<DoorStatisticByTimeDTO> commonDtos;
    private List<DoorStatisticByTimeDTO> tempDtos;
    private List<DoorStatisticByTimeDTO> unauthDtos;

    public Long getTotal() {
        return total;
    }

    public Long getCommonNum() {
        return commonNum;
    }

    public Long getTempNum() {
        return tempNum;
    }

    public Long getUnauthNum() {
        return unauthNum;
    }

    public List<DoorStatisticByTimeDTO> getCommonDtos() {
        return commonDtos;
    }

    public List<DoorStatisticByTimeDTO> getTempDtos() {
        return tempDtos;
    }

    public List<DoorStatisticByTimeDTO> getUnauthDtos() {
        return unauthDtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
