/*
 * Immutable holder for one chapter title, which ProductAdapter reads to fill each list row.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter;

public class Product {
    private String chapterName;

    public Product( String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterName() {
        return chapterName;
    }
}
