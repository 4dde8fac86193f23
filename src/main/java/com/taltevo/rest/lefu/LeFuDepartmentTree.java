/*
 * Recursive form of the department record: the same four string fields as LeFuDepartment plus a
 * list of child nodes of this same type, so a whole hierarchy hangs from one root node.
 */
package com.taltevo.rest.lefu;

import java.util.List;

public class LeFuDepartmentTree {
    private String org_id;
    private String ou_name;
    private String parent_orgid;
    private String parent_ou_name;
    
    private Integer order;
    
    /**
     * Child nodes; this stays null until setTrees is called, and the setter keeps the given list
     * itself, so later changes to that list show through this node.
     */
    private List<LeFuDepartmentTree> trees;

    public Integer getOrder() {
        return 0;
    }
    public String getOrg_id() {
        return org_id;
    }

    public String getOu_name() {
        return ou_name;
    }

    public String getParent_orgid() {
        return parent_orgid;
    }

    public String getParent_ou_name() {
        return parent_ou_name;
    }
    
    public List<LeFuDepartmentTree> getTrees() {
        return trees;
    }
    
    
    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOu_name(String ou_name) {
        this.ou_name = ou_name;
    }

    public void setParent_orgid(String parent_orgid) {
        this.parent_orgid = parent_orgid;
    }

    public void setParent_ou_name(String parent_ou_name) {
        this.parent_ou_name = parent_ou_name;
    }
    
    public void setTrees(List<LeFuDepartmentTree> trees) {
        this.trees = trees;
    }

}
