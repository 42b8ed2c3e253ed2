/*
 * Holds an int key and four Strings with a getter and a setter each, and performs no checks or
 * conversions.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_status_app {


    int _id_ang;
    String _package;
    String _status;
    String _ket;
    String _version;



    public Call_status_app() {

    }

    /**
     * Three parameters share their field's name, so the this. prefix is what makes those
     * assignments reach the fields. Without it each parameter would be assigned to itself and the
     * fields would stay null.
     */
    public Call_status_app(int id_ang, String _package, String status, String _ket, String _version) {

        this._id_ang = id_ang;
        this._package = _package;
        this._status = status;
        this._ket = _ket;
        this._version = _version;
    }


    public int getdatabase_id_coll(){
        return this._id_ang;
    }


    public void setdatabase_id_coll(int id_ang){
        this._id_ang = id_ang;
    }




    public String getdatabase_package_coll(){
        return this._package;
    }


    public void setdatabase_package_coll(String _package){
        this._package = _package;
    }








    public String getdatabase_status_coll(){
        return this._status;
    }


    public void setdatabase_status_coll(String status){
        _status = status;
    }

    public String getdatabase_ket_coll(){
        return this._ket;
    }



    public void setdatabase_ket_coll(String ket){
        _ket = ket;
    }


    /**
     * The version is kept as text, so no ordering or comparison of versions happens here.
     */
    public String getdatabase_version(){
        return this._version;
    }



    public void setdatabase_version(String version){
        _version = version;
    }



}
