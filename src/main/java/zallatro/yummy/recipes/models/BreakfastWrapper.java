package zallatro.yummy.recipes.models;

import java.util.List;

/** The recipes of breakfasts.json, under its key "breakfasts". */
public class BreakfastWrapper {
    private List<RecipesModel> breakfasts;

    public List<RecipesModel> getBreakfasts() {
        return breakfasts;
    }
}
