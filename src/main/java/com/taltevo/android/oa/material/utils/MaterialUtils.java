package com.taltevo.android.oa.material.utils;

import com.taltevo.android.oa.material.model.bean.MaterialDTO;
import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryDTO;

import java.util.ArrayList;
import java.util.List;

public class MaterialUtils {

    /** Turns searched materials into pick rows of the given step type; each row carries itself as that step's pick. */
    public static List<MaterialDTO> getCommonSelectListByWarehouses(List<SearchMaterialsByCategoryDTO> list, int type) {
        List<MaterialDTO> result = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (list == null) {
            return result;
        }
        for (SearchMaterialsByCategoryDTO item : list) {
            MaterialDTO dto = new MaterialDTO();
            // Only id and name are copied; desc, warehouseId and categoryId stay null.
            dto.setId(item.getId());
            dto.setName(item.getMaterialName());
            dto.setType(type);
            // The row points to itself as its own material pick.
            dto.setMaterialDTO(dto);
            result.add(dto);
        }
        return result;
    }
}
