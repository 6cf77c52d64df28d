/*
 * Plain holder for one history row as HistoryListAdapter shows it. Every field is a String, points
 * included, so the points text goes to setText as is and is never read as a number or a resource
 * id.
 */
package com.sylalor.number.model;

/**
 * One earning of the user: its type as title, its date and its points.
 */
public class UserHistory {
    private String title, thumbnailUrl, date, points;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
