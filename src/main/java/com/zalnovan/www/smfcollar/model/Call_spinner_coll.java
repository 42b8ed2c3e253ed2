/*
 * Pairs an int key with a status String through a getter and setter each, and the no-argument
 * constructor leaves them 0 and null.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_spinner_coll {
    int _id_ang;
    String _status;





    public Call_spinner_coll(){

    }




    public Call_spinner_coll(int id_ang, String status) {
        this._id_ang = id_ang;
        this._status = status;
    }



    public int getdatabase_id_coll(){
        return this._id_ang;
    }


    public void setdatabase_id_coll(int id_ang){
        this._id_ang = id_ang;
    }


    public String getdatabase_status_coll(){
        return this._status;
    }


    public void setdatabase_status_coll(String status){
        _status = status;
    }




}
