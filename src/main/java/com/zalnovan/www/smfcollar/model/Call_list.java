/*
 * Holds one list entry as twenty-three package-private fields, eleven ints and twelve Strings,
 * each with a getter and a setter. No field is checked, derived from another or kept consistent
 * with the rest. The long constructor sets every field at once, and the two-argument one sets only
 * the name and image-link fields. Because the fields are package-private, code in the same package
 * can change them without going through the setters.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_list {
    /**
     * Int key that stays 0 unless the long constructor or setdatabase_List_id sets it.
     */
    int _id;
    String _nama;
    String _link_gambar;
    String _alamat;
    String _alamat_gps;
    /**
     * Plain int with no range check, so negative or very large values are kept exactly as passed.
     */
    int _day;
    String _no_telp;
    int _jumlah_ang;
    int _sisa_ang;
    String _tgl_jatuh;
    int _denda_jatuh;
    /**
     * Held as int, like the other counts and amounts in this class, so a value above 2147483647
     * cannot be represented here.
     */
    int _outstand;
    int _jumlah_where;
    String _nama_penjamin;
    int _finalty_sosial;
    String _no_pol;
    String _jenis_ken;
    int _denda_tol;
    int _angsuran_ke;
    int _total_sisa_angsuran;
    String _application_id;
    String _status_akti;
    String _tahid;


    public Call_list() {

    }

    /**
     * Arguments bind by position in the same order as the field declarations, twenty-three in all,
     * so any change to the parameter list changes the meaning of every positional call. The ints
     * are stored without checks. For example, passing jumlah_ang 12 and sisa_ang 15 stores 12 and
     * 15 unchanged, because no relation between the counts is enforced.
     */
    public Call_list(int id, String nama, String link_gambar,String alamat, String alamat_gps, int day, String no_telp, int jumlah_ang, int sisa_ang, String tgl_jatuh,int denda_jatuh,int outstand,int jumlah_where,String nama_penjamin,int finalty_sosial,String no_pol,String jenis_ken,int denda_tol,int angsuran_ke,int total_sisa_angsuran,String application_id,String status_akti,String tahid) {
        this._id = id;
        this._nama = nama;
        this._link_gambar = link_gambar;
        this._alamat = alamat;
        this._alamat_gps = alamat_gps;
        this._day = day;
        this._no_telp = no_telp;
        this._jumlah_ang = jumlah_ang;
        this._sisa_ang = sisa_ang;
        this._tgl_jatuh = tgl_jatuh;
        this._denda_jatuh = denda_jatuh;
        this._outstand = outstand;
        this._jumlah_where = jumlah_where;
        this._nama_penjamin = nama_penjamin;
        this._finalty_sosial = finalty_sosial;
        this._no_pol = no_pol;
        this._jenis_ken = jenis_ken;
        this._denda_tol = denda_tol;
        this._angsuran_ke = angsuran_ke;
        this._total_sisa_angsuran = total_sisa_angsuran;
        this._application_id=application_id;
        this._status_akti=status_akti;
        this._tahid=tahid;


    }

    /**
     * Sets only _nama and _link_gambar. The ints stay 0 and the other Strings stay null, so a
     * reader cannot tell an unset count from a real zero.
     */
    public Call_list( String nama, String link_gambar) {

        this._nama = nama;
        this._link_gambar = link_gambar;
    }



    public int getdatabase_List_id(){
        return this._id;
    }


    public void setdatabase_List_id(int id){
        this._id = id;
    }


    public String getdatabase_List_nama(){
        return this._nama;
    }

    public void setdatabase_List_nama(String nama){
        _nama = nama;
    }


    /**
     * Returns _link_gambar under a name that drops the gambar part.
     */
    public String getdatabase_List_link(){
        return this._link_gambar;
    }

    public void setdatabase_List_link(String link_gambar){
        _link_gambar = link_gambar;
    }


    public String getdatabase_List_alamat(){
        return this._alamat;
    }

    public void setdatabase_List_alamat(String alamat){
        _alamat = alamat;
    }


    public String getdatabase_List_alamat_gps(){
        return this._alamat_gps;
    }

    public void setdatabase_List_alamat_gps(String alamat_gps){
        _alamat_gps = alamat_gps;
    }



    public int getdatabase_List_day(){
        return this._day;
    }

    public void setdatabase_List_day(int day){
        _day = day;
    }


    public String getdatabase_List_no_telp(){
        return this._no_telp;
    }

    public void setdatabase_List_no_telp(String no_telp){
        _no_telp = no_telp;
    }


    public int getdatabase_List_jumlah_ang(){
        return this._jumlah_ang;
    }

    public void setdatabase_List_jumlah_ang(int jumlahagn){
        _jumlah_ang = jumlahagn;
    }


    public int getdatabase_List_sisa_ang(){
        return this._sisa_ang;
    }

    public void setdatabase_List_sisa_ang(int sisa_ang){
        _sisa_ang = sisa_ang;
    }


    public String getdatabase_List_tgl_jatuh(){
        return this._tgl_jatuh;
    }

    public void setdatabase_List_tgl_jatuh(String tgl_jatuh){
        _tgl_jatuh = tgl_jatuh;
    }



    public int getdatabase_List_denda_jatuh(){
        return this._denda_jatuh;
    }

    public void setdatabase_List_denda_jatuh(int denda_jatuh){
        _denda_jatuh = denda_jatuh;
    }


    /**
     * Returns _outstand under the shorter name out.
     */
    public int getdatabase_List_out(){
        return this._outstand;
    }

    public void setdatabase_List_out(int outstand){
        _outstand = outstand;
    }


    public int getdatabase_List_jumlah_where(){
        return this._jumlah_where;
    }

    public void setdatabase_List_jumlah_where(int jumlah_where){
        _jumlah_where = jumlah_where;
    }


    public String getdatabase_List_nama_penjamin(){
        return this._nama_penjamin;
    }

    public void setdatabase_List_nama_penjamin(String nama_penjamin){
        _nama_penjamin = nama_penjamin;
    }


    public int getdatabase_List_finalty_sosial(){
        return this._finalty_sosial;
    }

    public void setdatabase_List_finalty_sosial(int finalty_sosial){
        _finalty_sosial = finalty_sosial;
    }


    public String getdatabase_List_no_pol(){
        return this._no_pol;
    }

    public void setdatabase_List_no_pol(String no_pol){
        _no_pol = no_pol;
    }


    public String getdatabase_List_jenis_ken(){
        return this._jenis_ken;
    }

    public void setdatabase_List_jenis_ken(String jenis_ken){
        _jenis_ken = jenis_ken;
    }


    public int getdatabase_List_denda_tol(){
        return this._denda_tol;
    }

    public void setdatabase_List_denda_tol(int denda_tol){
        _denda_tol = denda_tol;
    }


    public int getdatabase_List_angsuran_ke(){
        return this._angsuran_ke;
    }

    public void setdatabase_List_angsuran_ke(int angsuran_ke){
        _angsuran_ke = angsuran_ke;
    }


    /**
     * _total_sisa_angsuran is stored as given and is never computed here from _sisa_ang or
     * _angsuran_ke.
     */
    public int getdatabase_List_total_sisa_angsuran(){
        return this._total_sisa_angsuran;
    }

    public void setdatabase_List_total_sisa_angsuran(int total_sisa_angsuran){
        _total_sisa_angsuran = total_sisa_angsuran;
    }

    public String getdatabase_List_applicationid(){
        return this._application_id;
    }

    public void setdatabase_List_applicationid(String application_id){
        _application_id = application_id;
    }

    /**
     * Read side of _status_akti. Its setter is spelled setdatabase_List_statusakti, so both names
     * are needed when searching for uses.
     */
    public String getdatabase_List_statuakti(){
        return this._status_akti;
    }

    public void setdatabase_List_statusakti(String status_akti){
        _status_akti = status_akti;
    }

    public String getdatabase_List_tahid(){
        return this._tahid;
    }

    public void setdatabase_List_tahid(String tahid){
        _tahid = tahid;
    }


}
