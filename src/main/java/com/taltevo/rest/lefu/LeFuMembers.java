/*
 * Plain holder for one member record with eight string fields, id and status included, so no value
 * is parsed or checked here.
 */
package com.taltevo.rest.lefu;

public class LeFuMembers {
    
    private String email;
    private String emp_code;
    private String id;
    private String name;
    /**
     * org_id and ou_name use the same names as the department classes in this package, so a member
     * can be placed beside a department by comparing org_id values.
     */
    private String org_id;
    private String ou_name;
    private String status;
    private String tel_no;
    

    /**
     * Getters keep the underscores, so JavaBean naming gives properties such as emp_code and
     * tel_no.
     */
    public String getEmail() {
        return email;
    }
    public String getEmp_code() {
        return emp_code;
    }
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getOrg_id() {
        return org_id;
    }
    public String getOu_name() {
        return ou_name;
    }
    public String getStatus() {
        return status;
    }
    public String getTel_no() {
        return tel_no;
    }
    
    
    public void setEmail(String email) {
        this.email = email;
    }
    public void setEmp_code(String emp_code) {
        this.emp_code = emp_code;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }
    public void setOu_name(String ou_name) {
        this.ou_name = ou_name;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }
}
