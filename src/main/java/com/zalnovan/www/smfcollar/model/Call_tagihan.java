/*
 * Holds one record of an int _id and eight Strings, each with a getter and a setter. It is filled
 * either whole by the nine-argument constructor or piecemeal through the setters, and nothing is
 * validated, parsed or converted.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_tagihan {

    /**
     * Stays 0 unless the nine-argument constructor or setdatabase_tag_id assigns it, because the
     * two-argument constructor does not touch it.
     */
    int _id;
    String _nama_pelanggan;
    String _nama_user;
    String _status;
    String _sign_posisi;
    String _sign_gambar;
    String _filegambar;
    String _tgl_kunnjungan;
    String _alasan;


    public Call_tagihan() {

    }

    /**
     * Arguments bind by position in field order, so all nine must be passed in that sequence. A
     * swap between two String arguments compiles and silently stores each value in the other
     * field.
     */
    public Call_tagihan(int id, String nama_pelanggan, String nama_user,String status, String sign_posisi, String sign_gambar,String filegambar, String tgl_kunnjungan,String alasan) {
        this._id = id;
        this._nama_pelanggan = nama_pelanggan;
        this._nama_user = nama_user;
        this._status = status;
        this._sign_posisi = sign_posisi;
        this._sign_gambar = sign_gambar;
        this._filegambar = filegambar;
        this._tgl_kunnjungan = tgl_kunnjungan;
        this._alasan = alasan;

    }

    /**
     * Sets only _nama_pelanggan and _nama_user. _status, the sign and image fields,
     * _tgl_kunnjungan and _alasan stay null, and _id stays 0.
     */
    public Call_tagihan( String nama_pelanggan, String nama_user) {

        this._nama_pelanggan = nama_pelanggan;
        this._nama_user = nama_user;
    }



    public int getdatabase_tag_id(){
        return this._id;
    }


    public void setdatabase_tag_id(int id){
        this._id = id;
    }


    public String getdatabase_tag_nama_pelanggan(){
        return this._nama_pelanggan;
    }

    public void setdatabase_tag_nama_pelanggan(String nama_pelanggan){
        _nama_pelanggan = nama_pelanggan;
    }


    /**
     * Returns _nama_user under the shorter name tag_user.
     */
    public String getdatabase_tag_user(){
        return this._nama_user;
    }

    public void setdatabase_tag_user(String nama_user){
        _nama_user = nama_user;
    }


    public String getdatabase_tag_status(){
        return this._status;
    }

    public void setdatabase_tag_status(String status){
        _status = status;
    }




    public String getdatabase_tag_sign_posisi(){
        return this._sign_posisi;
    }

    public void setdatabase_tag_sign_posisi(String sign_posisi){
        _sign_posisi = sign_posisi;
    }


    public String getdatabase_tag_sign_gambar(){
        return this._sign_gambar;
    }

    public void setdatabase_tag_sign_gambar(String sign_gambar){
        _sign_gambar = sign_gambar;
    }


    public String getdatabase_tag_filegambar(){
        return this._filegambar;
    }

    public void setdatabase_tag_filegambar(String filegambar){
        _filegambar = filegambar;
    }



    public String getdatabase_tag_tgl_kunnjungan(){
        return this._tgl_kunnjungan;
    }

    public void setdatabase_tag_tgl_kunnjungan(String tgl_kunnjungan){
        _tgl_kunnjungan = tgl_kunnjungan;
    }

    public String getdatabase_tag_alasan(){
        return this._alasan;
    }

    public void setdatabase_tag_alasan(String alasan){
        _alasan = alasan;
    }




}
