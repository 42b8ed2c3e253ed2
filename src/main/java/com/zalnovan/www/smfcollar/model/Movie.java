/*
 * Holds one record as mutable fields, nearly all Strings plus a list of Strings in no_telp. The
 * record is filled either through the long constructor or field by field through the setters. No
 * accessor converts, checks or copies anything: each returns or stores exactly the reference it is
 * given, so null stays null and a shared list stays shared. Several accessor names differ from the
 * field they reach, so match accessors by their bodies rather than their names.
 */
package com.zalnovan.www.smfcollar.model;

import java.util.ArrayList;

public class Movie {

    private String title;
    private String thumbnailUrl;
    /**
     * Reached only through getthumbnail_StatusUrl and setthumbnail_StatusUrl, and kept apart from
     * both thumbnailUrl and thumbnail_StatusUrlakti.
     */
    private String thumbnail_StatusUrl;

    private String alamat_gps;
    private String alamat;
    /**
     * The only non-String field; the constructor and setNo_telp store the caller's list itself, so
     * later edits to that list show through getNo_telp.
     */
    private ArrayList<String> no_telp;
    private String Jumlah_ang;
    private String sisa_ang;
    private String tgl_jatuh_tempo;
    private String denda_jatuh_tempo;
    private String outstand;
    private String nama_penjamin;
    private String finalty_sosial;
    private String no_pol;
    private String jenis_ken;
    /**
     * Its accessors are named getdenda_tol and setdenda_tol, not after this field.
     */
    private String denda_tot;
    private String angsuran_ke;
    private String total_sisa_angsuran;
    private String application_id;
    /**
     * Read and written through getThumbnailUrlakti and setThumbnailUrlakti, whose names carry no
     * Status_ part.
     */
    private String thumbnail_StatusUrlakti;

    /**
     * Accessed as getTahid and setTahid.
     */
    private String tah_id;


    /**
     * Leaves every field null, including no_telp, so a caller of getNo_telp must handle null until
     * setNo_telp runs.
     */
    public Movie() {
    }

    /**
     * Parameter order is not field order: no_telp comes after outstand, and name fills title.
     * application_id is not a parameter, so it stays null until setapplication_id is called.
     */
    public Movie(String name, String thumbnailUrl,String thumbnail_StatusUrl,String alamat_gps, String alamat,String Jumlah_ang,
                 String sisa_ang,String tgl_jatuh_tempo,String denda_jatuh_tempo,String outstand, ArrayList<String> no_telp
            ,String nama_penjamin,String finalty_sosial,String  no_pol
            ,String jenis_ken,String  denda_tot
            ,String angsuran_ke,String  total_sisa_angsuran,String  thumbnail_StatusUrlakti,String tah_id ) {
        this.title = name;
        this.thumbnailUrl = thumbnailUrl;
        this.thumbnail_StatusUrl = thumbnail_StatusUrl;
        this.alamat_gps = alamat_gps;
        this.alamat = alamat;
        this.no_telp = no_telp;
        this.Jumlah_ang = Jumlah_ang;
        this.sisa_ang = sisa_ang;
        this.tgl_jatuh_tempo = tgl_jatuh_tempo;
        this.denda_jatuh_tempo = denda_jatuh_tempo;
        this.outstand = outstand;
        this.nama_penjamin = nama_penjamin;
        this.finalty_sosial = finalty_sosial;
        this.no_pol = no_pol;
        this.jenis_ken=jenis_ken;
        this.denda_tot = denda_tot;
        this.angsuran_ke=angsuran_ke;
        this.total_sisa_angsuran=total_sisa_angsuran;
        this.thumbnail_StatusUrlakti=thumbnail_StatusUrlakti;
        this.tah_id=tah_id;

    }

    public String getTitle() {
        return title;
    }

    /**
     * The parameter is called name but the value lands in title, the same mapping the constructor
     * uses.
     */
    public void setTitle(String name) {
        this.title = name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getthumbnail_StatusUrl() {
        return thumbnail_StatusUrl;
    }

    /**
     * Despite its parameter name, this writes thumbnail_StatusUrl and leaves thumbnailUrl
     * untouched.
     */
    public void setthumbnail_StatusUrl(String thumbnailUrl) {
        this.thumbnail_StatusUrl = thumbnailUrl;}

    public String getAlamat_gps() {
        return alamat_gps;
    }

    public void setAlamat_gps(String alamat_gps) {
        this.alamat_gps = alamat_gps;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }


    public String getJumlah_ang() {
        return Jumlah_ang;
    }

    public void setJumlah_ang(String Jumlah_ang1) {
        this.Jumlah_ang = Jumlah_ang1;
    }

    public String getsisa_ang() {
        return sisa_ang;
    }

    public void setsisa_ang(String sisa_ang1) {
        this.sisa_ang = sisa_ang1;
    }

    public String gettgl_jatuh_tempo() {
        return tgl_jatuh_tempo;
    }

    public void settgl_jatuh_tempo(String tgl_jatuh_tempo1) {
        this.tgl_jatuh_tempo = tgl_jatuh_tempo1;
    }

    public String getdenda_jatuh_tempo() {
        return denda_jatuh_tempo;
    }

    public void setdenda_jatuh_tempo(String denda_jatuh_tempo) {
        this.denda_jatuh_tempo = denda_jatuh_tempo;
    }

    public String getOutstand() {
        return outstand;
    }

    /**
     * Lower-case setter paired with the capitalised getOutstand; both reach outstand.
     */
    public void setoutstand(String outstand1) {
        this.outstand = outstand1;
    }

    /**
     * Returns the stored list itself, so adding to the result changes the list held by this object
     * too.
     */
    public ArrayList<String> getNo_telp() {
        return no_telp;
    }

    public void setNo_telp(ArrayList<String> no_telp) {
        this.no_telp = no_telp;
    }

    public String getnama_penjamin() {
        return nama_penjamin;
    }

    public void setnama_penjamin(String nama_penjamin) {
        this.nama_penjamin = nama_penjamin;
    }

    public String getfinalty_sosial() {
        return finalty_sosial;
    }

    public void setfinalty_sosial(String finalty_sosial) {
        this.finalty_sosial = finalty_sosial;
    }

    public String getno_pol() {
        return no_pol;
    }

    public void setno_pol(String no_pol) {
        this.no_pol = no_pol;
    }

    public String getjenis_ken() {
        return jenis_ken;
    }

    public void setjenis_ken(String  jenis_ken) {
        this.jenis_ken = jenis_ken;
    }


    public String getdenda_tol() {
        return denda_tot;
    }

    /**
     * Writes denda_tot; a null argument clears it.
     */
    public void setdenda_tol(String  denda_tol) {
        this.denda_tot = denda_tol;
    }


    public String getangsuran_ke() {
        return angsuran_ke;
    }

    public void setangsuran_ke(String  angsuran_ke) {
        this.angsuran_ke = angsuran_ke;
    }


    public String gettotal_sisa_angsuran() {
        return total_sisa_angsuran;
    }

    public void settotal_sisa_angsuran(String  total_sisa_angsuran) {
        this.total_sisa_angsuran = total_sisa_angsuran;
    }

    public String getapplication_id() {
        return application_id;
    }

    public void setapplication_id(String application_id) {
        this.application_id = application_id;
    }

    public String getThumbnailUrlakti() {
        return thumbnail_StatusUrlakti;
    }

    /**
     * Writes thumbnail_StatusUrlakti, the field that getThumbnailUrlakti returns.
     */
    public void setThumbnailUrlakti(String  thumbnailUrlakti) {
        this.thumbnail_StatusUrlakti = thumbnailUrlakti;
    }

    public String getTahid() {
        return tah_id;
    }

    /**
     * Stores tah_id exactly as given, with no trimming or validation.
     */
    public void setTahid(String  tah_id) {
        this.tah_id = tah_id;
    }


}
