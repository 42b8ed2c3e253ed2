/*
 * Holds one record with the same fields as Movie, except that it has no thumbnail_StatusUrlakti
 * and adds day, Status_Aktivity and tahid. Neither class extends or refers to the other, so a
 * change to one field list does not carry over to the other. Every accessor returns or stores
 * exactly the reference it is given, with no parsing or checks, so a null or an empty string
 * passes through unchanged.
 */
package com.zalnovan.www.smfcollar.model;

import java.util.ArrayList;

public class Movie_offline {

        /**
         * Filled from the constructor's name parameter or from setTitle's name parameter.
         */
        private String title;
        private String thumbnailUrl;
        /**
         * Written by setthumbnail_StatusUrl, whose parameter is named thumbnailUrl; the
         * thumbnailUrl field itself stays separate.
         */
        private String thumbnail_StatusUrl;

        private String alamat_gps;
        private String alamat;
        /**
         * Stored by reference: the constructor and setNo_telp keep the caller's list, and
         * getNo_telp hands back that same list.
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
         * Named denda_tot but exposed as getdenda_tol and setdenda_tol, as in Movie.
         */
        private String denda_tot;
        private String angsuran_ke;
        private String total_sisa_angsuran;
        private String application_id;
        /**
         * Taken from the constructor's third-from-last parameter and reached through getDay and
         * setDay.
         */
        private String   day;
        /**
         * Exposed as getStatusAkti and setStatusAkti, not by its full field name.
         */
        private String   Status_Aktivity;
        /**
         * Spelled tahid here but tah_id in Movie; both classes still use getTahid and setTahid.
         */
        private String tahid;


        /**
         * Leaves all fields null, so no_telp must be set before its list is read.
         */
        public Movie_offline() {
        }

        /**
         * Parameter order is not field order: no_telp follows outstand, name fills title, and day,
         * Status_Aktivity and tahid come last. application_id is not a parameter and stays null
         * until setapplication_id is called.
         */
        public Movie_offline(String name, String thumbnailUrl, String thumbnail_StatusUrl, String alamat_gps, String alamat,
                             String Jumlah_ang,
                             String sisa_ang,
                             String tgl_jatuh_tempo,String denda_jatuh_tempo,
                             String outstand,
                          ArrayList<String> no_telp,
                             String nama_penjamin,
                             String finalty_sosial,
                             String no_pol,
                             String jenis_ken,String denda_tot,String angsuran_ke,String total_sisa_angsuran,String   day,String   Status_Aktivity,String tahid ) {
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
            // The last three arguments land here in order: day, Status_Aktivity, tahid. Swapping
            // two of these Strings at a call site still compiles and silently mixes the values.
            this.day=day;
            this.Status_Aktivity=Status_Aktivity;
            this.tahid=tahid;

        }

        public String getTitle() {
            return title;
        }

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

        public void setthumbnail_StatusUrl(String thumbnailUrl) {
            // Writes thumbnail_StatusUrl even though the parameter is named thumbnailUrl.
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
         * Paired with getOutstand; the case of the two names differs, but both reach outstand.
         */
        public void setoutstand(String outstand1) {
            this.outstand = outstand1;
        }

        /**
         * Returns the live list, so changes the caller makes to it alter this record.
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
         * Writes denda_tot, the field getdenda_tol returns.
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

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getStatusAkti() {
            return Status_Aktivity;
        }

        /**
         * Stores the value as given into Status_Aktivity; nothing restricts it to a set of values.
         */
        public void setStatusAkti(String Status_Aktivity) {
            this.Status_Aktivity = Status_Aktivity;
        }

        public String getTahid() {
            return tahid;
        }

        /**
         * Stores into tahid; a null here makes getTahid return null.
         */
        public void setTahid(String  tahid) {
            this.tahid = tahid;
        }

}
