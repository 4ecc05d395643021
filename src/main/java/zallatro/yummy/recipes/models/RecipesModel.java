package zallatro.yummy.recipes.models;

/**
 * One recipe of the bundled JSON files; Gson fills the fields by name. image is the name of a
 * drawable of this package.
 */
public class RecipesModel {
    private String name, ingredients, recipe, nutrition, image;

    public String getName() {
        return name;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getRecipe() {
        return recipe;
    }

    public String getNutrition() {
        return nutrition;
    }

    public String getImage() {
        return image;
    }
}
