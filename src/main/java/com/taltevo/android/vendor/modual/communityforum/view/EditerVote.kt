/*
 * Runs the poll-option section of a forum post editor. It keeps a vertical container with one
 * EditerVoteItem row for each option and an inflated add button below the rows. getView must run
 * before addVoteItem, because new rows are built into the container that getView creates. The
 * delete listener never goes below two rows, and the add listener hides its button once maxCount
 * rows exist. checkValid and getVoteItems walk the rows in list order.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.taltevo.android.R
import com.taltevo.customsp.rest.forum.dto.VoteItemDTO

class EditerVote(val maxCount:Int):BaseEditerView(1) {
    var container: LinearLayout? = null
    var voteView:View? = null
    val editVoteItems: MutableList<EditerVoteItem> = ArrayList()
    var addButton:TextView? = null

    /**
     * A delete request is ignored while only two rows remain. After a removal, the first two rows
     * have their delete icon enabled only if more than two rows are left. For example, with 3 rows
     * a delete leaves 2, so both icons are disabled. The add button is shown again because the
     * count is now below maxCount.
     */
    val onDeleteItemListener = object:EditerVoteItem.OnDeleteItemListener{
        override fun onDeleteItem(item: EditerVoteItem?) {
            if(editVoteItems.size>2){
                item!!.removeView()
                editVoteItems.remove(item)
                editVoteItems[0].showDeleteIcon(editVoteItems.size>2)
                editVoteItems[1].showDeleteIcon(editVoteItems.size>2)
                addButton!!.visibility = View.VISIBLE
            }
        }
    }

    fun addVoteItem(voteItemDTO: VoteItemDTO?){
        // the add button view is taken out and put back so it stays below the last option
        if(container != null && voteView != null){
            container?.removeView(voteView)
        }
        // Each row gets a fresh VoteItemDTO and adds its own view to the container in its
        // constructor.
        val editerVoteItem = EditerVoteItem(requestListener, container!!, onDeleteItemListener, VoteItemDTO())
        editVoteItems.add(editerVoteItem)
        editVoteItems[0].showDeleteIcon(editVoteItems.size>2)
        if(editVoteItems.size>1){
            editVoteItems[1].showDeleteIcon(editVoteItems.size>2)
        }
        if(container != null && voteView != null){
            container?.addView(voteView)
        }
    }

    override fun getView(inflater: LayoutInflater, root: ViewGroup): View {
        if(container == null){
            container = LinearLayout(root.context)
            container?.orientation = LinearLayout.VERTICAL
            addVoteItem(null)
            addVoteItem(null)
        }
        if(voteView == null) {
            voteView = inflater.inflate(R.layout.forum_editer_vote, root, false)
            addButton = voteView!!.findViewById<View>(R.id.topic_editer_vote_add) as TextView
            addButton?.setOnClickListener(addClickListener)
            container?.addView(voteView)
        }
        return container!!
    }

    /**
     * With maxCount 4 and three rows, a click adds the fourth row and then hides the button.
     */
    val addClickListener = View.OnClickListener {
        if(editVoteItems.size < maxCount){
            addVoteItem(VoteItemDTO())
        }
        if(editVoteItems.size == maxCount){
            addButton?.visibility = View.GONE
        }
    }

    override fun checkValid(): Boolean {
        for(voteItem in editVoteItems){
            if(!voteItem.checkValid()){
                return false
            }
        }
        return true
    }

    override fun destroy() {
        super.destroy()
        container?.removeAllViews()
    }

    fun getVoteItems(): MutableList<VoteItemDTO> {
        val result:MutableList<VoteItemDTO> = ArrayList()
        for(voteItem in editVoteItems){
            result.add(voteItem.voteItem)
        }
        return result
    }
}
