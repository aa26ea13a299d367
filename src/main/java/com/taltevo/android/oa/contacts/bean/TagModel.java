/*
 * Reaches the picker through ContactEditInputParameter.tagModelToChoose and tells it which one of
 * the card's four inputs it fills.
 */
package com.taltevo.android.oa.contacts.bean;

/**
 * What the contact card's picker picks: departments, job positions, labels (roles) or the job level.
 */
public enum TagModel {
    INPUT_DEPARTMENT, INPUT_JOB_POSITION, INPUT_ROLES, INPUT_JOB_LEVEL
}
