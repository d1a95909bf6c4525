/*
 * A product whose equality and hash depend only on id, so Product(1, "a") equals Product(1, "b").
 * equals returns false for any argument whose class is not exactly Product.
 */
package app.text.transform;

public class Product {
public int id;
public String name;

public Product() {}

@Override
public boolean equals(Object o) {
 if (this == o)
  return true;
 if (null == o || Product.class != o.getClass())
  return false;
  
 Product product = (Product)o;
 return this.id == product.id;
}
 
@Override
public int hashCode() {
 return 31 + id;
}
 
@Override
public String toString() {
 return String.format("Product [id=%s, name=%s]", this.id, this.name);
}

public Product(int id, String name) {
 this.id = id;
 this.name = name;
}
}
