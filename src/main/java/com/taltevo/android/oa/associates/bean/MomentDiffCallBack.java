/*
 * Lets DiffUtil compare two lists of MomentDTO: a null list counts as empty, rows are matched by
 * id, and a matched row is unchanged when both objects give the same toString.
 */
package com.taltevo.android.oa.associates.bean;

import androidx.recyclerview.widget.DiffUtil;

import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.util.List;

public class MomentDiffCallBack extends DiffUtil.Callback {
    private List<MomentDTO> oldList, newList;

    public MomentDiffCallBack(List<MomentDTO> oldList, List<MomentDTO> newList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks for positions below the reported sizes, so a null list is never
        // indexed here.
        return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MomentDTO newDto = newList.get(newItemPosition);
        MomentDTO oldDto = oldList.get(oldItemPosition);
        // Equality therefore depends on MomentDTO.toString covering every field the row shows.
        return oldDto.toString().equals(newDto.toString());
    }
}
