package com.example.dqcs;

/**
 * Dry-type transformer screen. It is the same screen as SecondSb6_10kVByqCS; SecondSb sets mByq to
 * IB_Byq_10kv_SCB13_Cs before starting it, so it shows table sb_byq_10kv_scb13.
 */
public class SecondSb6_10kVByqGsCS extends SecondSb6_10kVByqCS {
}
