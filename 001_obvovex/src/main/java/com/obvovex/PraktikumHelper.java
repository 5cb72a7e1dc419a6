package com.obvovex;

/**
 * Interface untuk memberi tanda bahwa class yang mengimplementasinya adalah
 * class yang digunakan untuk membantu dalam sebuah Praktikum pemrograman Java
 *
 * @param <T>
 *            tipe data class yang membutuhkan bantuan (dibantu oleh Helper
 *            class)
 */
public interface PraktikumHelper<T> {

}
