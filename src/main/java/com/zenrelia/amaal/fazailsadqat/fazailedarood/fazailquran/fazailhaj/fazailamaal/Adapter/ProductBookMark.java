/*
 * Plain value object for one saved bookmark, keeping the row's id and its position indices as
 * strings exactly as passed in; ProductAdapterBookMark turns part, book, chp and topic into
 * one-based labels.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Adapter;

public class ProductBookMark {

    private String id, part, book, chp, topic, para;

    public ProductBookMark(String id, String part, String book, String chp, String topic, String para){
        this.part = part;
        this.id = id;
        this.book = book;
        this.chp = chp;
        this.topic = topic;
        this.para = para;
    }

    public String getPart() {
        return part;
    }

    public String getId() {
        return id;
    }

    public String getBook() {
        return book;
    }

    public String getChp() {
        return chp;
    }

    public String getTopic() {
        return topic;
    }

    public String getPara() {
        return para;
    }


}
