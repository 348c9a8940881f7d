/*
 * Abstract lookups resolving a team ID and account to a display-name string.
 */
package com.eltedor.eltedor.wy.model;

public abstract class ITeamDataProvider {

    public abstract String getTeamMemberDisplayName(String teamId, String account);

    public abstract String getDisplayNameWithoutMe(String teamId, String account);
}
