/*
 * Holds one record of eighteen values, an int _id and seventeen Strings, with a getter and a
 * setter for each. Nothing here validates, parses or converts a value, so dates, amounts and
 * positions stay as whatever text the caller passed. The fields are package-private, so other
 * classes in this package can read or write them directly without the accessors. An instance is
 * filled either all at once by the long constructor or step by step through the setters, and any
 * field never set stays null, or 0 for _id.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_actipem {

    /**
     * Int key that stays 0 until the long constructor or setdatabase_act_id assigns it, since Java
     * defaults an unset int field to zero.
     */
    int _id;
    String _application_id;
    String _coll_id;
    String _angs_ke;
    String _installment;
    String _tgl_jt;
    String _tgl_byr;
    String _status_hasil;
    String _checkin_posisi;
    String _checkin_gambar;
    String _filegambar;
    String _tgl_kunjungan;
    String _cer;
    String _note;
    String _banyak_bayar;
    String _status_aktivity;
    String _call_actipem_date_hp;
    String _tahid;


    public Call_actipem() {

    }


    /**
     * Arguments bind by position, and the last two run tahid then call_actipem_date_hp, the
     * reverse of the field declaration order above. A caller that swaps those two Strings compiles
     * and stores each value in the other field with no error. All eighteen values are stored as
     * given, null included.
     */
    public Call_actipem(int id, String application_id, String coll_id,String angs_ke, String intallment, String tgl_jth, String tgl_byr, String status_hasil,String checkin_posisi,String checkin_gambar,String filegambar,String tgl_kunjungan,String cer,String note,String banyak_bayar,String status_aktivity,String tahid,String call_actipem_date_hp) {
        this._id  = id;
        this._application_id  = application_id;
        this._coll_id  = coll_id;
        this._angs_ke = angs_ke;
        this._installment  = intallment;
        this._tgl_jt  = tgl_jth;
        this._tgl_byr  = tgl_byr;
        this._status_hasil  = status_hasil;
        this._checkin_posisi  = checkin_posisi;
        this._checkin_gambar  = checkin_gambar;
        this._filegambar  = filegambar;
        this._tgl_kunjungan  = tgl_kunjungan;
        this._cer  = cer;
        this._note  = note;
        this._banyak_bayar  = banyak_bayar;
        this._status_aktivity  = status_aktivity;
        this._call_actipem_date_hp  = call_actipem_date_hp;
        this._tahid= tahid;
    }

    /**
     * Fills only two fields: the first argument becomes what getdatabase_act_application_id
     * returns and the second what getdatabase_act_coll_id returns. Every other String stays null
     * and _id stays 0.
     */
    public Call_actipem( String nama_pelanggan, String nama_user) {

        this._application_id = nama_pelanggan;
        this._coll_id = nama_user;
    }



    public int getdatabase_act_id(){
        return this._id;
    }


    public void setdatabase_act_id(int id){
        this._id = id;
    }



    public String getdatabase_act_application_id(){
        return this._application_id;
    }

    public void setdatabase_act_application_id(String act_application_id){
        _application_id = act_application_id;
    }


    public String getdatabase_act_coll_id(){
        return this._coll_id;
    }

    public void setdatabase_act_coll_id(String coll_id){
        _coll_id = coll_id;
    }



    public String getdatabase_act_angske(){
        return this._angs_ke;
    }

    public void setdatabase_act_angske(String angske){
        _angs_ke = angske;
    }


    public String getdatabase_act_installment(){
        return this._installment;
    }

    public void setdatabase_act_installment(String installment){
        _installment = installment;
    }


    public String getdatabase_act_tgl_jt(){
        return this._tgl_jt;
    }

    public void setdatabase_act_tgl_jt(String tgl_jt){
        _tgl_jt = tgl_jt;
    }




    public String getdatabase_act_tgl_byr(){
        return this._tgl_byr;
    }

    public void setdatabase_act_tgl_byr(String tgl_byr){
        _tgl_byr = tgl_byr;
    }




    public String getdatabase_act_status_hasil(){
        return this._status_hasil;
    }

    public void setdatabase_act_status_hasil(String status_hasil){
        _status_hasil = status_hasil;
    }



    public String getdatabase_act_checkin_posisi(){
        return this._checkin_posisi;
    }

    public void setdatabase_act_checkin_posisi(String checkin_posisi){ _checkin_posisi = checkin_posisi; }


    public String getdatabase_act_checkin_gambar(){
        return this._checkin_gambar;
    }

    public void setdatabase_act_checkin_gambar(String checkin_gambar){
        _checkin_gambar = checkin_gambar;
    }



    public String getdatabase_act_filegambar(){
        return this._filegambar;
    }

    public void setdatabase_act_filegambar(String filegambar){
        _filegambar = filegambar;
    }



    public String getdatabase_act_tgl_kunnjungan(){
        return this._tgl_kunjungan;
    }

    /**
     * Writes _tgl_kunjungan, but this accessor pair is spelled with a double n, so a search for
     * the field name alone will not find them.
     */
    public void setdatabase_act_tgl_kunnjungan(String tgl_kunnjungan){
        _tgl_kunjungan = tgl_kunnjungan;
    }




    public String getdatabase_act_cer(){
        return this._cer;
    }

    public void setdatabase_act_cer(String cer){
        _cer = cer;
    }

    public String getdatabase_act_note(){
        return this._note;
    }

    public void setdatabase_act_note(String note){
        _note = note;
    }

    public String getdatabase_act_banyak_bayar(){
        return this._banyak_bayar;
    }

    public void setdatabase_act_banyak_bayar(String banyak_bayar){
        _banyak_bayar = banyak_bayar;
    }


    /**
     * Reads _status_aktivity under the shorter name status_akti, as does the setter below.
     */
    public String getdatabase_act_status_akti(){
        return this._status_aktivity;
    }

    public void setdatabase_act_status_akti(String status_akti){
        _status_aktivity = status_akti;
    }


    public String getdatabase_act_tahid(){
        return this._tahid;
    }


    public void setdatabase_act_tahid(String tahid){
        _tahid = tahid;
    }


    /**
     * Returns _call_actipem_date_hp, which only the long constructor's last argument or the setter
     * below fills.
     */
    public String getdatabase_call_actipem_date_hp(){
        return this._call_actipem_date_hp;
    }

    public void setdatabase_call_actipem_date_hp(String call_actipem_date_hp){
        _call_actipem_date_hp = call_actipem_date_hp;
    }










}
