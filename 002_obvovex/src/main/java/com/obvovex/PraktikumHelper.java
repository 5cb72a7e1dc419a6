package com.obvovex;

/**
 * Interface untuk class yang digunakan untuk membantu dalam sebuah Praktikum
 * pemrograman Java
 *
 * @param <T>
 *            tipe data class yang membutuhkan bantuan (dibantu oleh Helper
 *            class)
 */
public interface PraktikumHelper<T> {

    /**
     * Mengambil lagu revisi.
     *
     * @return lagu revisi
     */
    String getRevision();

    /**
     * Mengambil lagu-lagu tambahan di luar sepuluh besar.
     *
     * @return lagu-lagu tambahan
     */
    String[] getExtras();

    /**
     * Mengambil sepuluh lagu teratas.
     *
     * @return sepuluh lagu teratas
     */
    T getTopTen();

    /**
     * Mengecek apakah daftar yang dibuat sudah benar.
     *
     * @param list
     *            daftar yang ingin dicek
     * @return {@code true} jika daftar benar. {@code false} sebaliknya.
     */
    boolean validate(T list);
}
